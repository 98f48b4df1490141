// Test helper: runs the real 1.8.8 server through the README's start script in a scratch folder,
// and joins it with mineflayer bots.
const { spawn } = require('node:child_process')
const fs = require('node:fs')
const net = require('node:net')
const path = require('node:path')
const mineflayer = require('mineflayer')

const root = path.resolve(__dirname, '../../..')
const dir = path.join(root, 'target', 'e2e-server')
const sleep = (ms) => new Promise((resolve) => setTimeout(resolve, ms))

async function until (check, what, ms = 10000) {
  for (const end = Date.now() + ms; Date.now() < end; await sleep(100)) {
    const value = check()
    if (value) return value
  }
  throw new Error('timed out waiting for ' + what)
}

function freePort () {
  return new Promise((resolve) => {
    const probe = net.createServer().listen(0, '127.0.0.1', () => {
      const { port } = probe.address()
      probe.close(() => resolve(port))
    })
  })
}

// files: paths under the server folder and their text, written before the server starts.
async function startServer (files) {
  fs.rmSync(dir, { recursive: true, force: true })
  for (const [name, text] of Object.entries(files)) {
    fs.mkdirSync(path.dirname(path.join(dir, name)), { recursive: true })
    fs.writeFileSync(path.join(dir, name), text)
  }
  const port = await freePort()
  const proc = spawn('bash', [path.join(root, 'run-server.sh'), dir], { env: { ...process.env, PORT: String(port) } })
  const server = { port, dir, log: '' }
  proc.stdout.on('data', (d) => { server.log += d })
  proc.stderr.on('data', (d) => { server.log += d })
  const exited = new Promise((resolve) => proc.on('exit', resolve))
  // Runs a console command, waits for the log line that tells it is done and returns the log since.
  server.console = async (command, done) => {
    const from = server.log.length
    proc.stdin.write(command + '\n')
    if (done) await until(() => done.test(server.log.slice(from)), command, 60000)
    return server.log.slice(from)
  }
  server.stop = async () => { proc.stdin.write('stop\n'); await exited }
  await until(() => /Done \(/.test(server.log) || proc.exitCode !== null, 'the server to start', 300000)
  if (proc.exitCode !== null) throw new Error('server exited:\n' + server.log)
  return server
}

// Joins a bot and records its action bar texts (plain) and chat lines (colour codes kept).
async function join (server, username) {
  const bot = mineflayer.createBot({ host: '127.0.0.1', port: server.port, username, version: '1.8.8' })
  bot.actionBars = []
  bot.chats = []
  bot.on('actionBar', (msg) => bot.actionBars.push(msg.toString()))
  bot.on('message', (msg, position) => { if (position !== 'game_info') bot.chats.push(msg.toMotd()) })
  await new Promise((resolve, reject) => { bot.once('spawn', resolve); bot.once('error', reject); bot.once('kicked', reject) })
  await sleep(500)
  return bot
}

module.exports = { startServer, join, until, sleep }
